package unnamed;

import java.util.List;

/**
 * Stand-in for the DAO contract of WorkManager's inlined Dependency table (the queries that
 * DependencyDao runs): which work specs wait on a prerequisite, and whether a work spec's
 * prerequisites have all completed.
 */
public interface DependencyDaoContract {
    List<String> getDependentWorkSpecIds(String prerequisiteId);

    boolean hasCompletedPrerequisites(String id);
}
