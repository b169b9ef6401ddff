/*
 * Stand-in for the process of the maker's process service (ISS): a piece of work that a runner
 * executes, answering its results by name.
 */
package pt.bratevex.iss;

public interface IProcess {

	ProcessResults execute();
}
