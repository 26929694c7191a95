package app.social2;

import Xa.i_2;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import Ba.f_2;

import ya.n_2;

/**
 * kind picks which SocialViewModel result receives each value: 0 social, 1 ranking, anything else
 * feed.
 */
public final class LiveDataCollector implements i_2 {

    public final int kind;
    public final SocialViewModel viewModel;

    public LiveDataCollector(SocialViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, f_2 continuation) {

        switch (kind) {
            case 0: {
                // Every value must be a Resource, or the cast throws.
                Resource resource = (Resource) value;
                viewModel.socialResult.postValue(resource);
                return n_2.a;
            }
            case 1: {
                Resource resource = (Resource) value;
                viewModel.rankingResult.postValue(resource);
                return n_2.a;
            }
            default: {
                Resource resource = (Resource) value;
                viewModel.feedResult.postValue(resource);
                return n_2.a;
            }
        }
    }
}
