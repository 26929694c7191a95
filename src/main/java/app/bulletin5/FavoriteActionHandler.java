/*
 * Turns one input into a LiveData that runs a repository call on the view model's default
 * dispatcher, with the call chosen by the action code fixed at construction. Action 0 reads a
 * Boolean and, when true, fetches through the event repository. Action 1 adds a favorite, and any
 * other action removes one. Each branch builds an ApiCaller from a mapping step, the call step and
 * the connection's error parser and connection manager, then converts its flow to LiveData. False
 * or null inputs yield a LiveData holding null instead of a call.
 */
package app.bulletin5;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.coroutines.EmptyCoroutineContext;
import flows.FlowBuilders;


import kotlin.jvm.functions.Function1;
import common.Formatter;
import app.fetch2.ApiCaller;
import app.fetch2.ConnectionHolder;
import app.remote.EventTypeMappingContinuation;
import app.remote.FavoriteAddContinuation;
import app.remote.FavoriteRemoveContinuation;
import app.remote.FetchAllContinuation;
import app.remote.KeyedDataFetcher;
import app.remote.SocialRepository;
import app.remote.ResponseDataFetch;

import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel;

public final class FavoriteActionHandler implements Function1 {
    /**
     * 0 fetches on true, 1 adds a favorite, and any other value removes a favorite.
     */
    public final int action;
    public final BulletinViewModel viewModel;

    public FavoriteActionHandler(BulletinViewModel bulletinViewModel, int i) {
        this.action = i;
        this.viewModel = bulletinViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // obj must be a non-null Boolean here; false yields a LiveData holding null.
                if ((Boolean) obj) {
                    BulletinViewModel bulletinViewModel = this.viewModel;
                    SocialRepository profileRepository = bulletinViewModel.eventRepository;
                    // getClass() serves only as a null check on the repository before it is used.
                    profileRepository.getClass();
                    EventTypeMappingContinuation mapping = new EventTypeMappingContinuation(2, null);
                    FetchAllContinuation fetchAll = new FetchAllContinuation(profileRepository, null);
                    // The fetch path takes its connection from the event repository's dataStore,
                    // while the add and remove paths use the favorite repository's localSource.
                    ConnectionHolder connection = profileRepository.dataStore;
                    // asLiveData keeps the upstream flow running for 5000 ms after the last
                    // observer leaves, so an observer that returns within that time continues the
                    // same call.
                    return FlowLiveDataConversions.asLiveData(FlowBuilders.flowOn(new ApiCaller(mapping, fetchAll, connection.getErrorParser(), connection.getConnectionManager()).getService(), bulletinViewModel.defaultDispatcher), EmptyCoroutineContext.INSTANCE, 5000L);
                }
                return Formatter.liveDataOf(null);
            case 1:
                // A null favorite skips the call and returns a LiveData holding null.
                FavoriteModel favoriteModel = (FavoriteModel) obj;
                if (favoriteModel == null) {
                    return Formatter.liveDataOf(null);
                }
                BulletinViewModel bulletinViewModel2 = this.viewModel;
                KeyedDataFetcher keyedDataFetcher = bulletinViewModel2.favoriteRepository;
                keyedDataFetcher.getClass();
                ResponseDataFetch addMapping = new ResponseDataFetch(2, null);
                FavoriteAddContinuation addCall = new FavoriteAddContinuation(keyedDataFetcher, favoriteModel, null);
                ConnectionHolder addConnection = keyedDataFetcher.localSource;
                return FlowLiveDataConversions.asLiveData(FlowBuilders.flowOn(new ApiCaller(addMapping, addCall, addConnection.getErrorParser(), addConnection.getConnectionManager()).getService(), bulletinViewModel2.defaultDispatcher), EmptyCoroutineContext.INSTANCE, 5000L);
            // Every action other than 0 and 1 lands here and removes the favorite.
            default:
                FavoriteModel favoriteModel2 = (FavoriteModel) obj;
                if (favoriteModel2 == null) {
                    return Formatter.liveDataOf(null);
                }
                BulletinViewModel bulletinViewModel3 = this.viewModel;
                KeyedDataFetcher keyedDataFetcher2 = bulletinViewModel3.favoriteRepository;
                keyedDataFetcher2.getClass();
                ResponseDataFetch removeMapping = new ResponseDataFetch(2, null);
                FavoriteRemoveContinuation removeCall = new FavoriteRemoveContinuation(keyedDataFetcher2, favoriteModel2, null);
                ConnectionHolder removeConnection = keyedDataFetcher2.localSource;
                return FlowLiveDataConversions.asLiveData(FlowBuilders.flowOn(new ApiCaller(removeMapping, removeCall, removeConnection.getErrorParser(), removeConnection.getConnectionManager()).getService(), bulletinViewModel3.defaultDispatcher), EmptyCoroutineContext.INSTANCE, 5000L);
        }
    }
}
