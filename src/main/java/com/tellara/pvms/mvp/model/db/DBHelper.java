/*
 * Declares the storage operations the app uses for saved logins, server addresses, fittings push
 * ranges, online status, order search history, repair-device search history and user location
 * records. GreenHelper implements it on greenDAO, so callers depend on this interface rather than
 * on the DAOs.
 */
package com.tellara.pvms.mvp.model.db;

import java.util.List;

public interface DBHelper {
    void insertLoginUserInfo(LoginInfo greenDaoLoginInfo);

    List<LoginInfo> loadLoginUserInfo();

    void insertServerInfo(ServerInfo serverInfo);

    List<ServerInfo> loadServerInfo();

    void deleteLoginUserInfo(String username);

    void deleteServerInfo(String mServerIP);

    List<FittingsDate> queryFittingsDate(String currentUser);

    List<FittingsDate> loadFittingsDate();

    List<OnlineStatusInfo> queryOnlineStatusInfo(String value);

    void UpDataOnlineStatus(OnlineStatusInfo onlineStatusInfo);

    List<OnlineStatusInfo> loadOnlineStatusInfo();
    void insertOnlineStatusInfo(OnlineStatusInfo onlineStatusInfo);
    //订单历史
    void insertOrderHistoryData(SearchHistoryBean searchHistoryBean);
    void deleteOrderHistory(String orderType, String username);
    List<SearchHistoryBean> loadOrderHistory(String orderType, String username);
    //维修设备历史
    List<RepairDeviceHistorySearch> loadRepairDeviceSearchRecord(String username);
    void insertRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch);
    void deleteRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch);
    void deletRepairDeviceHistory(String username);
    /**
     * * 用户定位信息
     */
    List<UserLocationInfo> loadUserLocationInfo(String username);
    /**
     * In GreenHelper this returns the user's records with a timestamp strictly greater than the
     * given value, the opposite side of the cut made by deleteUserLocationInfo(long).
     */
    List<UserLocationInfo> loadUserLocationInfo(String username, long timeDateMilliseconds);
    void insertUserLocationInfo(UserLocationInfo userLocationInfo);
    void deleteUserLocationInfo(UserLocationInfo userLocationInfo);
    void deleteUserLocationInfo(String username);

    /**
     * In GreenHelper this removes the records of every user whose timestamp is at or before the
     * given value.
     */
    void deleteUserLocationInfo(long timeDateMilliseconds);

    void insertFittingsDateInfo(FittingsDate fittingsDate);
}
