/*
 * Binds one open database to a DAO for each of the seven entity tables and lets them share the
 * session's identity caches. The constructor copies each DAO's config from the supplied map, gives
 * each copy an identity scope of the requested type, builds the DAOs on those copies and then
 * registers each DAO under its entity class. Callers fetch DAOs through the getters. clear()
 * empties the caches without touching stored rows.
 */
package com.tellara.pvms.mvp.model.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master access point for DAOs. Holds DAO objects and remembers DaoConfig objects to e.g.
 * initialize the DAO objects with the correct IdentityScope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; each holds the identity scope that its DAO
     * consults.
     */
    private final DaoConfig fittingsDateDaoConfig;
    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig onlineStatusInfoDaoConfig;
    private final DaoConfig repairDeviceHistorySearchDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig serverInfoDaoConfig;
    private final DaoConfig userLocationInfoDaoConfig;

    /**
     * Built once in the constructor and reused for the life of the session.
     */
    private final FittingsDateDao fittingsDateDao;
    private final LoginInfoDao loginInfoDao;
    private final OnlineStatusInfoDao onlineStatusInfoDao;
    private final RepairDeviceHistorySearchDao repairDeviceHistorySearchDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final ServerInfoDao serverInfoDao;
    private final UserLocationInfoDao userLocationInfoDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing entry makes get return
     * null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here private to this session rather than written
        // into the shared map entry that other sessions would also copy.
        fittingsDateDaoConfig = daoConfigMap.get(FittingsDateDao.class).clone();
        // The scope type chosen here decides whether loaded entities are cached and reused, so two
        // loads of the same key can return one object.
        fittingsDateDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        onlineStatusInfoDaoConfig = daoConfigMap.get(OnlineStatusInfoDao.class).clone();
        onlineStatusInfoDaoConfig.initIdentityScope(type);

        repairDeviceHistorySearchDaoConfig = daoConfigMap.get(RepairDeviceHistorySearchDao.class).clone();
        repairDeviceHistorySearchDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        serverInfoDaoConfig = daoConfigMap.get(ServerInfoDao.class).clone();
        serverInfoDaoConfig.initIdentityScope(type);

        userLocationInfoDaoConfig = daoConfigMap.get(UserLocationInfoDao.class).clone();
        userLocationInfoDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, because each DAO keeps the
        // config it is given.
        fittingsDateDao = new FittingsDateDao(fittingsDateDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);
        onlineStatusInfoDao = new OnlineStatusInfoDao(onlineStatusInfoDaoConfig, this);
        repairDeviceHistorySearchDao = new RepairDeviceHistorySearchDao(repairDeviceHistorySearchDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        serverInfoDao = new ServerInfoDao(serverInfoDaoConfig, this);
        userLocationInfoDao = new UserLocationInfoDao(userLocationInfoDaoConfig, this);

        // Registration maps the entity class to its DAO so the session's generic methods, such as
        // insert(entity), can find the right table.
        registerDao(FittingsDate.class, fittingsDateDao);
        registerDao(LoginInfo.class, loginInfoDao);
        registerDao(OnlineStatusInfo.class, onlineStatusInfoDao);
        registerDao(RepairDeviceHistorySearch.class, repairDeviceHistorySearchDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(ServerInfo.class, serverInfoDao);
        registerDao(UserLocationInfo.class, userLocationInfoDao);
    }
    
    /**
     * Later loads read rows again instead of returning cached objects; nothing in the database is
     * removed.
     */
    public void clear() {
        fittingsDateDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
        onlineStatusInfoDaoConfig.clearIdentityScope();
        repairDeviceHistorySearchDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        serverInfoDaoConfig.clearIdentityScope();
        userLocationInfoDaoConfig.clearIdentityScope();
    }

    public FittingsDateDao getFittingsDateDao() {
        return fittingsDateDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

    public OnlineStatusInfoDao getOnlineStatusInfoDao() {
        return onlineStatusInfoDao;
    }

    public RepairDeviceHistorySearchDao getRepairDeviceHistorySearchDao() {
        return repairDeviceHistorySearchDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public ServerInfoDao getServerInfoDao() {
        return serverInfoDao;
    }

    public UserLocationInfoDao getUserLocationInfoDao() {
        return userLocationInfoDao;
    }

}
