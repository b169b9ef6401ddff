/*
 * Holds one job's command, last date, broken marker, failure count, description and identifier,
 * all as Strings that start null. Broken and failures are kept as text, so reading them as a flag
 * or a number is left to the caller.
 */
package model.siges.dao;

/**
 * Class that represents a job.
 */
public class JobData {
	private String command = null;
	private String lastDate = null;
	private String broken = null;	
	private String failures = null;	
	private String description = null;	
	private String job = null;	

	public String getCommand() {return this.command;}
	public void setCommand(String command) {this.command = command;}

	public String getLastDate() {return this.lastDate;}
	public void setLastDate(String lastDate) {this.lastDate = lastDate;}

	public String getBroken() {return this.broken;}
	public void setBroken(String broken) {this.broken = broken;}
	
	public String getFailures() {return this.failures;}
	public void setFailures(String failures) {this.failures = failures;}
	
	public String getDescription() {return this.description;}
	public void setDescription(String description) {this.description = description;}

	public String getJob() {return this.job;}
	public void setJob(String job) {this.job = job;}
}
