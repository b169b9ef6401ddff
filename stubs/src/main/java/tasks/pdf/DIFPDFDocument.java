/*
 * Stand-in for the maker's older task framework: a PDF document of the program, whose template is
 * the classpath file pdf/<template name>.
 */
package tasks.pdf;

import java.io.File;
import java.net.URL;

public class DIFPDFDocument {

	private final String	template;

	protected DIFPDFDocument(String template) {
		this.template = template;
	}

	/** The path of the template's file. */
	public String getCanonicalPath() {
		URL url = getClass().getClassLoader().getResource("pdf/" + template);
		if (url == null) {
			throw new IllegalStateException("No template pdf/" + template);
		}
		try {
			return new File(url.toURI()).getCanonicalPath();
		} catch (Exception e) {
			throw new IllegalStateException("No file of the template pdf/" + template, e);
		}
	}
}
