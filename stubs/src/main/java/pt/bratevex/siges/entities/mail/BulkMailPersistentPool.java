/*
 * Stand-in for the maker's mail pool and the mail server behind it: each mail added is written,
 * as a message file (headers To, Subject, Content-Type, then the body), to the folder of the host
 * setting host.mail.folder, one file a mail, named by the time it was added.
 */
package pt.bratevex.siges.entities.mail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

import host.HostDatabase;
import pt.bratevex.dif.utils.mail.MailAction;
import pt.bratevex.dif.utils.mail.MailType;

public class BulkMailPersistentPool {

	private static final BulkMailPersistentPool POOL = new BulkMailPersistentPool();

	private static final AtomicLong COUNTER = new AtomicLong();

	public static BulkMailPersistentPool getPool() {
		return POOL;
	}

	public void addAction(MailAction mail) throws IOException {
		File folder = new File(HostDatabase.getSetting("host.mail.folder"));
		folder.mkdirs();
		String text = "To: " + mail.getAddressTo() + "\nSubject: " + mail.getSubject() + "\nContent-Type: "
				+ (mail.getType() == MailType.HTML ? "text/html" : "text/plain") + "; charset=UTF-8\n\n" + mail.getBody() + "\n";
		Files.write(new File(folder, System.currentTimeMillis() + "-" + COUNTER.incrementAndGet() + ".eml").toPath(),
				text.getBytes(StandardCharsets.UTF_8));
	}
}
