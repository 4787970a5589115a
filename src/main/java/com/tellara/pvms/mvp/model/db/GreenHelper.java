/*
 * Gives the app the DBHelper operations on top of greenDAO. The constructor opens the jxjl.db
 * database through DaoMaster, stores the resulting DaoSession in a static field and copies its
 * seven DAOs into instance fields. Each DBHelper method is then a short query, insert or delete on
 * one of those DAOs. Instances come either from getInstance(), which builds one lazily, or from
 * direct construction via Dagger's factory. Each constructor call opens the database again and
 * replaces the shared static session.
 */
package com.tellara.pvms.mvp.model.db;

import android.database.sqlite.SQLiteDatabase;

import com.tellara.pvms.app.MyApplication;

import java.util.List;

import javax.inject.Inject;

/**
 * 数据库帮助类
 * 增删改查对象(对DAO 增删改查对象的封装)
 */
public class GreenHelper implements DBHelper {
    /**
     * Static and set by setupDatabase, so the last constructed helper's session is the one stored
     * here.
     */
    private static DaoSession mDaoSession;//创建DaoSession对象
    private LoginInfoDao loginInfoDao;
    private ServerInfoDao serverInfoDao;
    private FittingsDateDao fittingsDateDao;
    private OnlineStatusInfoDao onlineStatusInfoDao;
    private SearchHistoryBeanDao searchHistoryBeanDao;
    private RepairDeviceHistorySearchDao repairDeviceHistorySearchDao;
    private UserLocationInfoDao userLocationInfoDao;


    /**
     * The holder class is first loaded on this call, so the shared instance, and the database it
     * opens, is created only on first use.
     */
    public static GreenHelper getInstance() {
        return GreenHelper.SingletonHolder.instance;
    }

    @Inject
    public GreenHelper() {
        // Must run before the getter calls below; until then mDaoSession may be null or belong to
        // another helper.
        setupDatabase();
        loginInfoDao = mDaoSession.getLoginInfoDao();
        serverInfoDao = mDaoSession.getServerInfoDao();
        fittingsDateDao = mDaoSession.getFittingsDateDao();
        onlineStatusInfoDao = mDaoSession.getOnlineStatusInfoDao();
        searchHistoryBeanDao = mDaoSession.getSearchHistoryBeanDao();
        repairDeviceHistorySearchDao = mDaoSession.getRepairDeviceHistorySearchDao();
        userLocationInfoDao = mDaoSession.getUserLocationInfoDao();
    }

    /**
     * 打开数据库并创建DaoSession
     */
    private void setupDatabase() {
        //创建数据库jxjl.db
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getInstance().getApplicationContext(), "jxjl.db", null);
        // 获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        // 获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        // 获取Dao对象管理者
        mDaoSession = daoMaster.newSession();
    }

    @Override
    public void insertLoginUserInfo(LoginInfo mLoginUserInfo) {
        // insertOrReplace overwrites any existing row with the same key or a clashing unique
        // column instead of failing.
        loginInfoDao.insertOrReplace(mLoginUserInfo);
    }

    @Override
    public List<LoginInfo> loadLoginUserInfo() {
        return loginInfoDao.loadAll();
    }

    @Override
    public void insertServerInfo(ServerInfo mServerInfo) {
        serverInfoDao.insertOrReplace(mServerInfo);
    }

    @Override
    public List<ServerInfo> loadServerInfo() {
        return serverInfoDao.loadAll();
    }

    @Override
    public void deleteLoginUserInfo(String mUserName) {
        // unique() returns null when no row matches and throws when more than one does; the null
        // case is why the check below is needed.
        LoginInfo loginInfo = loginInfoDao.queryBuilder()
                .where(LoginInfoDao.Properties.Username.eq(mUserName))
                .build()
                .unique();
        if (loginInfo != null) {
            loginInfoDao.delete(loginInfo);
        }

    }

    @Override
    public void deleteServerInfo(String ip) {
        // Same lookup-then-delete pattern as deleteLoginUserInfo, keyed on the server IP.
        ServerInfo serverInfo = serverInfoDao.queryBuilder()
                .where(ServerInfoDao.Properties.ServerIp.eq(ip))
                .build()
                .unique();
        if (serverInfo != null) {
            serverInfoDao.delete(serverInfo);
        }
    }

    @Override
    public List<FittingsDate> queryFittingsDate(String currentUser) {
        return fittingsDateDao.queryBuilder().where(FittingsDateDao.Properties.CurrentUser.eq(currentUser)).list();
    }


    @Override
    public List<FittingsDate> loadFittingsDate() {
        return fittingsDateDao.loadAll();
    }

    @Override
    public List<OnlineStatusInfo> queryOnlineStatusInfo(String user) {
        return onlineStatusInfoDao.queryBuilder().where(OnlineStatusInfoDao.Properties.User.eq(user)).list();
    }

    @Override
    public void UpDataOnlineStatus(OnlineStatusInfo onlineStatusInfo) {
        // update() writes the fields of an entity that already has a key; it does not insert a new
        // row.
        onlineStatusInfoDao.update(onlineStatusInfo);
    }

    @Override
    public List<OnlineStatusInfo> loadOnlineStatusInfo() {
        return onlineStatusInfoDao.loadAll();
    }

    @Override
    public void insertOnlineStatusInfo(OnlineStatusInfo onlineStatusInfo) {
        onlineStatusInfoDao.insertOrReplace(onlineStatusInfo);
    }

    @Override
    public void insertOrderHistoryData(SearchHistoryBean data) {
        searchHistoryBeanDao.insertOrReplace(data);
    }

    @Override
    public void deleteOrderHistory(String orderType, String username) {
        try {
            // The two where calls are combined with AND, so only rows matching both the order type
            // and the user are loaded and then deleted one by one.
            List<SearchHistoryBean> list = searchHistoryBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.Type.eq(orderType)).where(SearchHistoryBeanDao.Properties.Username.eq(username)).list();
            if (list.size() != 0) {

                for (int i = 0; i < list.size(); i++) {
                    searchHistoryBeanDao.delete(list.get(i));
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the caller gets no signal that the delete failed.
            e.printStackTrace();
        }
    }

    @Override
    public List<SearchHistoryBean> loadOrderHistory(String orderType, String username) {
        return searchHistoryBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.Type.eq(orderType)).where(SearchHistoryBeanDao.Properties.Username.eq(username)).list();
    }

    @Override
    public List<RepairDeviceHistorySearch> loadRepairDeviceSearchRecord(String username) {
        return repairDeviceHistorySearchDao.queryBuilder()
                .where(RepairDeviceHistorySearchDao.Properties.Username.eq(username))
                .list();
    }

    @Override
    public void insertRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch) {
        try {
            // Skips the insert when this user already has the same search text, so the history
            // holds no repeats. If duplicates are already stored, unique() throws, the catch below
            // handles it and nothing is inserted.
            RepairDeviceHistorySearch history_search_query = repairDeviceHistorySearchDao.queryBuilder()
                    .where(RepairDeviceHistorySearchDao.Properties.Username.eq(repairDeviceHistorySearch.getUsername()))
                    .where(RepairDeviceHistorySearchDao.Properties.SearchText.eq(repairDeviceHistorySearch.getSearchText()))
                    .build().unique();
            if (history_search_query == null) {
                repairDeviceHistorySearchDao.insertOrReplace(repairDeviceHistorySearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch) {
        // Deletes by the entity's key, so the object must have come from the database or an
        // earlier insert.
        repairDeviceHistorySearchDao.delete(repairDeviceHistorySearch);
    }

    @Override
    public void deletRepairDeviceHistory(String username) {
        try {
            // Loads every record of the user and deletes them one at a time; an empty list deletes
            // nothing.
            List<RepairDeviceHistorySearch> list = repairDeviceHistorySearchDao.queryBuilder().where(RepairDeviceHistorySearchDao.Properties.Username.eq(username)).list();
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    repairDeviceHistorySearchDao.delete(list.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<UserLocationInfo> loadUserLocationInfo(String username) {
        // The username is matched against the UserId column.
        return userLocationInfoDao.queryBuilder().where(UserLocationInfoDao.Properties.UserId.eq(username)).list();
    }

    @Override
    public List<UserLocationInfo> loadUserLocationInfo(String username, long timeDateMilliseconds) {
        List<UserLocationInfo> list = userLocationInfoDao.queryBuilder()
                .where(UserLocationInfoDao.Properties.UserId.eq(username))
                .where(UserLocationInfoDao.Properties.TimeDateMilliseconds.gt(timeDateMilliseconds))
                .list();
        return list;
    }

    @Override
    public void insertUserLocationInfo(UserLocationInfo userLocationInfo) {
        userLocationInfoDao.insertOrReplace(userLocationInfo);
    }

    @Override
    public void deleteUserLocationInfo(UserLocationInfo userLocationInfo) {
        userLocationInfoDao.delete(userLocationInfo);
    }

    @Override
    public void deleteUserLocationInfo(String username) {
        // Runs one DELETE statement without loading rows; entities already in the identity cache
        // stay there even after their rows are gone.
        userLocationInfoDao.queryBuilder().where(UserLocationInfoDao.Properties.UserId.eq(username))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteUserLocationInfo(long timeDateMilliseconds) {
        userLocationInfoDao.queryBuilder()
                .where(UserLocationInfoDao.Properties.TimeDateMilliseconds.le(timeDateMilliseconds))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void insertFittingsDateInfo(FittingsDate fittingsDate) {
        fittingsDateDao.insertOrReplace(fittingsDate);
    }


    /**
     * The JVM initializes this class once, on first access, which makes instance a lazily created
     * singleton.
     */
    private static class SingletonHolder {
        private static GreenHelper  instance = new GreenHelper();
    }

}
