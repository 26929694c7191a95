package app.remote;

import api.EventApi;
import app.bulletin2.BulletinRepository;
import app.fetch2.ConnectionHolder;

/**
 * Holds the event API, bulletin repository and connection holder in final fields set only by the
 * constructor.
 */
public final class ServiceBundle {
    public final EventApi apiService;
    public final BulletinRepository repository;
    public final ConnectionHolder cacheSource;

    public ServiceBundle(final EventApi eventApi, final BulletinRepository repository, final ConnectionHolder connectionHolder) {
        super();
        apiService = eventApi;
        this.repository = repository;
        cacheSource = connectionHolder;
    }
}
