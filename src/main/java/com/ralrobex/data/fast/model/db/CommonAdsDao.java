/*
 * Declares the storage operations for cached ad settings and user billing records: for each record
 * kind there are bulk inserts, lookups and a delete-all, and every kind except billing also has a
 * single-item insert. Banner, rewarded and billing lookups take a string id, while the full, open
 * and other single lookups take none and return one record.
 */
package com.ralrobex.data.fast.model.db;

import com.ralrobex.data.fast.model.dto.BannerAdsDto;
import com.ralrobex.data.fast.model.dto.FullAdsDto;
import com.ralrobex.data.fast.model.dto.OpenAdsDetails;
import com.ralrobex.data.fast.model.dto.OtherAdsDto;
import com.ralrobex.data.fast.model.dto.RewardedAdsDetails;
import com.ralrobex.data.fast.model.dto.UserBillingDetail;

import java.util.List;

public interface CommonAdsDao {

    void insertBanner(BannerAdsDto item);

    BannerAdsDto getBannerDto(String id);

    List<BannerAdsDto> getAllBanner();

    void insertAllBanner(List<BannerAdsDto> items);

    void deleteAllBanner();


    void insertFull(FullAdsDto item);

    FullAdsDto getFullDto();

    List<FullAdsDto> getAllFull();

    void insertAllFull(List<FullAdsDto> items);

    void deleteAllFull();


    void insertRewarded(RewardedAdsDetails item);

    RewardedAdsDetails getRewardedDto(String id);

    List<RewardedAdsDetails> getAllRewarded();

    void insertAllRewarded(List<RewardedAdsDetails> items);

    void deleteAllRewarded();


    void insertOpen(OpenAdsDetails item);

    OpenAdsDetails getOpenDto();

    /**
     * Returns one OpenAdsDetails rather than a list, unlike the other getAll methods.
     */
    OpenAdsDetails getAllOpen();

    void insertAllOpen(List<OpenAdsDetails> items);

    void deleteAllOpen();


    /**
     * Billing records have no single-item insert; they are only written in bulk.
     */
    void insertAllUserBilling(List<UserBillingDetail> items);

    List<UserBillingDetail> getAllUserBilling();

    void deleteAllUserBilling();

    void insertOther(OtherAdsDto item);

    OtherAdsDto getOtherDto();

    void insertAllOther(List<OtherAdsDto> items);

    List<OtherAdsDto> getAllOther();

    void deleteAllOther();

    UserBillingDetail getUserBillingDto(String id);

}
