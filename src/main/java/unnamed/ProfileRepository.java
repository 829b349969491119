/*
 * Holds the session repository, the session migrator, the movie API and the movie repository given
 * at construction, each as a public final field; no logic runs here.
 */
package unnamed;

public final class ProfileRepository {
    public final SessionRepository sessionRepository;
    public final SessionMigrator sessionMigrator;
    public final MovieApi api;
    public final MovieRepository repository;

    public ProfileRepository(SessionRepository sessionRepository, SessionMigrator sessionMigrator, MovieApi api, MovieRepository repository) {
        this.sessionRepository = sessionRepository;
        this.sessionMigrator = sessionMigrator;
        this.api = api;
        this.repository = repository;
    }
}
