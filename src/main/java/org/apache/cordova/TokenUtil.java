/*
 * Builds a two-character token from a digit string, picking characters at positions derived from
 * its last digit; a holder class lazily creates the one shared instance.
 */
package org.apache.cordova;

public class TokenUtil {


    public static TokenUtil getInstance() {
        return TokenUtil.SingletonHolder.instance;
    }

    /**
     * 生成前端动态token 规则：将后台获取的时间戳时间转为string后，截取倒数第一位，然后运算的结果或作为取时间字符串的开始下标或结束下标
     *
     * @param mTime //后台返回的时间戳
     */
    public String generatePrimaryToken(String mTime) {
        String primaryToken;
        if(mTime == null||mTime.equals("")){
            return "-1";
        }
        //取时间字符串的开始下标或结束下标
        String findStr = mTime.substring(mTime.length() - 1);
        // Last digit 3 gives 8, so chars 8 and 9 are taken; last digit 7 gives 12, so char 1 then
        // char 2.
        int result = 5 + Integer.parseInt(findStr);
        if (result < 10) {
            primaryToken = mTime.substring(result, result + 2);
        } else {
            primaryToken = mTime.substring(result / 10, result / 10 + 1) + mTime.substring(result % 10, result % 10 + 1);
        }
        return primaryToken;
    }

    private static class SingletonHolder {
        private static TokenUtil instance = new TokenUtil();
    }
}
