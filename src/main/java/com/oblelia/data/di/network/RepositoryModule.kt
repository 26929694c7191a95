/*
 * Builds each repository from its single data source and returns it under its interface type, so
 * callers see ISystemRepository, SocialAuthorsRepository and the other interfaces, not the
 * implementations. Every method only forwards its argument to one constructor. The class keeps no
 * state and caches nothing, so each call yields a separate repository instance, even when two
 * calls pass the same data source.
 */
package com.oblelia.data.di.network

import com.oblelia.data.network.common.webcontent.WebContentDataSource
import com.oblelia.data.network.common.webcontent.WebContentRepository
import com.oblelia.data.network.common.webcontent.WebContentRepositoryImpl
import com.oblelia.data.network.social.authors.SocialAuthorsDataSource
import com.oblelia.data.network.social.authors.SocialAuthorsRepository
import com.oblelia.data.network.social.authors.SocialAuthorsRepositoryImpl
import com.oblelia.data.network.social.coupon.SocialCouponDataSource
import com.oblelia.data.network.social.coupon.SocialCouponRepository
import com.oblelia.data.network.social.coupon.SocialCouponRepositoryImpl
import com.oblelia.data.network.social.kings.SocialKingWinningsRepositoryImpl
import com.oblelia.data.network.social.kings.SocialKingsDataSource
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository
import com.oblelia.data.network.system.datasource.SystemDataSource
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.data.network.system.repository.SystemRepository
import com.oblelia.data.network.world_cup.WorldCupDataSource
import com.oblelia.data.network.world_cup.WorldCupRepository
import com.oblelia.data.network.world_cup.WorldCupRepositoryImpl

public class RepositoryModule {

  public fun provideSystemRepository(systemDataSource: SystemDataSource): ISystemRepository {
    // The argument is named to match the constructor parameter systemDataSource, while the other
    // methods pass theirs by position.
    return SystemRepository(systemDataSource = systemDataSource)
  }

  public fun provideSocialAuthorsRepository(socialAuthorsDataSource: SocialAuthorsDataSource): SocialAuthorsRepository {
    return SocialAuthorsRepositoryImpl(socialAuthorsDataSource)
  }

  public fun provideSocialCouponRepository(socialCouponDataSource: SocialCouponDataSource): SocialCouponRepository {
    return SocialCouponRepositoryImpl(socialCouponDataSource)
  }

  public fun provideSocialKingsRepository(socialKingsDataSource: SocialKingsDataSource): SocialKingsWinningsRepository {
    // The implementation class is SocialKingWinningsRepositoryImpl, singular King, while the
    // interface is SocialKingsWinningsRepository; both names must be written this way.
    return SocialKingWinningsRepositoryImpl(socialKingsDataSource)
  }

  public fun provideCouponForWorldCupRepository(worldCupDataSource: WorldCupDataSource): WorldCupRepository {
    return WorldCupRepositoryImpl(worldCupDataSource)
  }

  public fun provideWebContentRepository(webContentDataSource: WebContentDataSource): WebContentRepository {
    return WebContentRepositoryImpl(webContentDataSource)
  }
}
