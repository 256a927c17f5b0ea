/*
 * Holds one DAO per entity over a shared database. The constructor copies each DAO's config from
 * the master, gives each copy the requested identity scope, builds the DAOs on those copies and
 * registers them by entity class. Getters return the same DAO objects for the life of the session.
 */
package com.lib.framework.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig citysDaoConfig;
    private final DaoConfig documentModelDaoConfig;
    private final DaoConfig regionModelDaoConfig;
    private final DaoConfig searchModelDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final CitysDao citysDao;
    private final DocumentModelDao documentModelDao;
    private final RegionModelDao regionModelDao;
    private final SearchModelDao searchModelDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so that the identity scope set up here belongs to this session,
        // and sessions from the same DaoMaster do not share cached entities.
        citysDaoConfig = daoConfigMap.get(CitysDao.class).clone();
        citysDaoConfig.initIdentityScope(type);

        documentModelDaoConfig = daoConfigMap.get(DocumentModelDao.class).clone();
        documentModelDaoConfig.initIdentityScope(type);

        regionModelDaoConfig = daoConfigMap.get(RegionModelDao.class).clone();
        regionModelDaoConfig.initIdentityScope(type);

        searchModelDaoConfig = daoConfigMap.get(SearchModelDao.class).clone();
        searchModelDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // Passing this gives each DAO a reference to the session that owns it.
        citysDao = new CitysDao(citysDaoConfig, this);
        documentModelDao = new DocumentModelDao(documentModelDaoConfig, this);
        regionModelDao = new RegionModelDao(regionModelDaoConfig, this);
        searchModelDao = new SearchModelDao(searchModelDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Registration maps each entity class to its DAO, which is how generic session methods
        // such as insert or load pick the right DAO.
        registerDao(Citys.class, citysDao);
        registerDao(DocumentModel.class, documentModelDao);
        registerDao(RegionModel.class, regionModelDao);
        registerDao(SearchModel.class, searchModelDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    public CitysDao getCitysDao() {
        return citysDao;
    }

    public DocumentModelDao getDocumentModelDao() {
        return documentModelDao;
    }

    public RegionModelDao getRegionModelDao() {
        return regionModelDao;
    }

    public SearchModelDao getSearchModelDao() {
        return searchModelDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
