/*
 * Posts stage 3 of the ALERTAS service to change the dates and status of alert 9101 on channel
 * 9001, with each date sent as separate day, month and year fields. Before each test the link row
 * is reset to all of 2020 with status false.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class ModificarAlertaTest {

	/**
	 * One text holds both dates and the status, so a single comparison checks all three.
	 */
	private static final String DATES = "SELECT TO_CHAR(start_date, 'DD-MM-YYYY HH24:MI') || ' ' || TO_CHAR(end_date, 'DD-MM-YYYY HH24:MI')"
			+ " || ' ' || status FROM msg_alert_channel WHERE alert_id = 9101 AND channel_id = 9001";

	private final Host browser = new Host();

	@BeforeEach
	void load() throws Exception {
		Db.postgresql("DELETE FROM msg_alert_channel WHERE alert_id = 9101");
		Db.postgresql("INSERT INTO msg_alert_channel (alert_id, channel_id, start_date, end_date, status)"
				+ " VALUES (9101, 9001, '2020-01-01', '2020-12-31', 'false')");
	}

	@Test
	void changesTheDatesAndStatusOfTheAlertOnTheChannel() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "3", "idAlerta", "9101", "idCanal", "9001", "status",
				"true", "data_inicio_dia", "5", "data_inicio_mes", "3", "data_inicio_ano", "2021", "data_fim_dia", "30",
				"data_fim_mes", "6", "data_fim_ano", "2021");
		assertTrue(answer.contains("stage=\"1\""), answer);
		// The start date is stored at 00:00 and the end date at 23:59 of its day, so 30-6-2021
		// becomes 30-06-2021 23:59.
		assertEquals("05-03-2021 00:00 30-06-2021 23:59 true", Db.postgresqlValue(DATES));
	}

	@Test
	void aMissingDatePartSendsBackToTheFormUnchanged() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "3", "idAlerta", "9101", "idCanal", "9001", "status",
				"true", "data_inicio_dia", "5", "data_inicio_mes", "3", "data_inicio_ano", "2021", "data_fim_dia", "30",
				"data_fim_mes", "6", "data_fim_ano", "");
		assertTrue(answer.contains("stage=\"2\""), answer);
		// An empty end year goes back to stage 2 and leaves the row as inserted. That row's end
		// date has no time part, so it reads 00:00.
		assertEquals("01-01-2020 00:00 31-12-2020 00:00 false", Db.postgresqlValue(DATES));
	}
}
