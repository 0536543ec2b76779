package cz.dalrenix.eticket.v3.base.data.database.dao;

import cz.dalrenix.eticket.v3.base.data.database.BaseDao;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity;

import java.util.List;

import unnamed.c15;

/**
 * DAO for gifted valuables. getById and getByCode resolve to null when no row matches; getAllCodes
 * returns every stored code, duplicates included.
 */
public interface GiftedValuableDao extends BaseDao<GiftedValuableEntity> {
    Object getAll(c15<? super List<GiftedValuableEntity>> continuation);

    Object getById(long valuableId, c15<? super GiftedValuableEntity> continuation);

    Object getAllCodes(c15<? super List<String>> continuation);

    Object getByCode(String code, c15<? super GiftedValuableEntity> continuation);
}
