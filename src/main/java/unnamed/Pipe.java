/*
 * Adds nothing to the PipeStage contract it extends.
 */
package unnamed;

public interface Pipe
        extends PipeStage {
}
