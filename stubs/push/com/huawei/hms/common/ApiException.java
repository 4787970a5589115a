// Stand-in for Huawei HMS (com.huawei.hms), written from this app's calls.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
