/*
 * Stand-in for the maker's older task framework: the user a request runs for.
 */
package tasks;

public interface DIFUserInterface {

	Long getId();

	String getName();
}
