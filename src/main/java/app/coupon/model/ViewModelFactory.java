/*
 * Builds a view model on demand from injected providers, and the constructor used decides which
 * class. Both constructors store eight providers into the same eight fields, but not in parameter
 * order. get() casts each field's product to the type expected at that position by the chosen view
 * model's constructor.
 */
package app.coupon.model;

import app.jalvedor.JalveDorViewModel;
import app.jalvedor.web.JalveDorWebBridge;
import app.bulletin2.BulletinRepository;
import app.coroutines.DefaultDispatcher;
import app.di.Provider2;
import app.event.viewmodel.ProviderFactory;
import app.fetch2.RepositoryProvider;
import app.injection.ConstantProvider;
import app.prefs.SharedPrefs;
import app.remote.ApiContainer;
import app.remote.FeedRepository;
import app.remote.PlayerRepository;
import app.remote.ModelProvider;
import app.remote.ProfileRepository;
import app.remote.TeamContractRepository;

import com.google.gson.Gson;
import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.StringResourceProvider_Factory;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;

/**
 * One provider for two view models. Variant 0 builds SocialViewModel and variant 1 builds
 * JalveDorViewModel. Each get() asks every provider once and returns a new instance.
 */
public final class ViewModelFactory implements Provider2 {

	/**
	 * Set only by the constructors, to 0 by the first and 1 by the second. get() switches on it.
	 */
	public final int variant;
    public final app.provider.Provider2 sixthProvider;
    public final Provider2 seventhProvider;
    public final app.provider.Provider2 firstProvider;
    public final app.provider.Provider2 secondProvider;
    public final app.provider.Provider2 thirdProvider;
    public final app.provider.Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    /**
     * Holds the RepositoryProvider argument of either constructor and supplies the FeedRepository
     * in both view models.
     */
    public final RepositoryProvider feedRepositoryProvider;

    public ViewModelFactory(app.provider.Provider2 firstProvider, app.provider.Provider2 secondProvider, ModelProvider thirdProvider, ProviderFactory fourthProvider, RepositoryProvider fifthProvider, BulletinProviderFactory sixthProvider, ConstantProvider seventhProvider, ConstantProvider eighthProvider) {
		variant = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        // The fields cross here: fifthProvider takes the sixth argument and feedRepositoryProvider
        // takes the fifth. As a result, in get() the BulletinProviderFactory supplies the
        // ErrorMessageResolver.
        this.fifthProvider = sixthProvider;
		this.feedRepositoryProvider = fifthProvider;
        // The two ConstantProvider arguments move down one field and become the two
        // DefaultDispatcher arguments, in the same order.
        this.sixthProvider = seventhProvider;
        this.seventhProvider = eighthProvider;
    }

    public ViewModelFactory(app.provider.Provider2 firstProvider, app.provider.Provider2 secondProvider, app.provider.Provider2 thirdProvider, app.provider.Provider2 fourthProvider, ModelProvider fifthProvider, app.provider.Provider2 sixthProvider, RepositoryProvider seventhProvider, StringResourceProvider_Factory eighthProvider) {
		variant = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        // Fields follow parameter order here, except that the seventh argument goes to
        // feedRepositoryProvider and the eighth to seventhProvider, which yields the
        // StringResourceProvider.
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.feedRepositoryProvider = seventhProvider;
        this.seventhProvider = eighthProvider;
    }

    @Override
    public final Object get() {
		switch(variant) {
			case 0:
        // Arguments in order: prefs, user manager, profile repository, player repository, feed
        // repository, error resolver, then the two dispatchers from sixthProvider and
        // seventhProvider.
        return new SocialViewModel((SharedPrefs) firstProvider.get(), (UserManager) secondProvider.get(), (ProfileRepository) thirdProvider.get(), (PlayerRepository) fourthProvider.get(), (FeedRepository) feedRepositoryProvider.get(), (ErrorMessageResolver) fifthProvider.get(), (DefaultDispatcher) sixthProvider.get(), (DefaultDispatcher) seventhProvider.get());
			default:
				// Reached when variant is 1. Here fifthProvider, the ModelProvider, supplies the
				// ProfileRepository.
				return new JalveDorViewModel((JalveDorWebBridge) firstProvider.get(), (Gson) secondProvider.get(), (ApiContainer) thirdProvider.get(), (TeamContractRepository) fourthProvider.get(), (ProfileRepository) fifthProvider.get(), (BulletinRepository) sixthProvider.get(), (FeedRepository) feedRepositoryProvider.get(), (StringResourceProvider) seventhProvider.get());
		}
    }
}
