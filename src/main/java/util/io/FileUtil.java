package util.io;

import java.io.File;

/**
 * Files.
 */
public class FileUtil {

	private FileUtil() {
	}

	/** Deletes the file; false when it could not be deleted. */
	public static boolean deleteFile(String path) {
		// Also false when the file does not exist or is a directory that is not empty.
		return new File(path).delete();
	}
}
