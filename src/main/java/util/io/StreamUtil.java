package util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reading of streams.
 */
public class StreamUtil {

	private StreamUtil() {
	}

	/** The rest of the stream as UTF-8 text; the stream is closed. */
	public static String readStream(InputStream in) throws IOException {
		try {
			// Bytes that are not valid UTF-8 become replacement characters instead of raising an
			// error.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	/** Copies the rest of the stream to the output; the stream is closed, and the output too when asked. */
	public static void copy(InputStream in, OutputStream out, boolean closeOutput) throws IOException {
		try {
			in.transferTo(out);
		} finally {
			// The input is closed even when the copy throws.
			in.close();
			if (closeOutput) {
				out.close();
			}
		}
	}
}
