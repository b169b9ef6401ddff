/*
 * Checks the detail form for one query on one messaging channel, which is stage 2 of the CONSULTAS
 * service. Before each test the tables are reset to two channels, two queries and one link of
 * query 9201 to channel 9001, whose plug-in is EndDateOnlyPlugin. Each test reads the answer text
 * for the channel list, the query list, the editable dates and the status choices.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class DetalheConsultaTest {

	private final Host browser = new Host();

	@BeforeEach
	void load() throws Exception {
		// Rows with the test ids are deleted first, so each test starts from the same data however
		// earlier runs ended.
		Db.postgresql("DELETE FROM msg_channel WHERE channel_id IN (9001, 9002)");
		Db.postgresql("DELETE FROM msg_query WHERE query_id IN (9201, 9202)");
		Db.postgresql("DELETE FROM msg_query_channel WHERE query_id IN (9201, 9202)");
		// The plug-in class name is bound as a parameter. Channel 9002 gets the class name
		// 'undefined', and it is the channel the form must not show.
		Db.postgresql("INSERT INTO msg_channel (channel_id, name, plugin_class, messaging_type)"
				+ " VALUES (9001, 'test-sms', ?, '1'), (9002, 'test-email', 'undefined', '2')", EndDateOnlyPlugin.class.getName());
		Db.postgresql("INSERT INTO msg_query (query_id, query_name) VALUES (9201, 'test-notas'), (9202, 'test-propinas')");
		Db.postgresql("INSERT INTO msg_query_channel (query_id, channel_id, start_date, end_date, status)"
				+ " VALUES (9201, 9001, '2021-03-05', '2021-07-31', 'true')");
	}

	@Test
	void theFormOfAQueryOnAChannelAsksThePluginWhichDatesMayChange() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CONSULTAS", "_ST_", "2", "idCanal", "9001", "idConsulta", "9201");
		assertTrue(answer.contains("<L idCanal=\"9001\" nomeCanal=\"test-sms\"/>"), answer);
		assertTrue(!answer.contains("test-email"), answer);
		assertTrue(answer.contains("<L idConsulta=\"9202\" nomeConsulta=\"test-propinas\"/>"), answer);
		// The expected attributes are in alphabetical order, so the test matches only output that
		// keeps that order. Dates lose their leading zeros, so the stored 2021-07-31 comes back as
		// 31-7-2021. The modify flags follow the plug-in, which allows action 1 only, so the end
		// date is true and the start date false.
		assertTrue(answer.contains("data_fim=\"31-7-2021\" data_fim_modificar=\"true\" data_inicio=\"5-3-2021\""
				+ " data_inicio_modificar=\"false\" id_canal=\"9001\" id_consulta=\"9201\" nome_canal=\"test-sms\""
				+ " nome_consulta=\"test-notas\" operacao=\"modificar\" status=\"true\""), answer);
		assertTrue(answer.contains("<StatusLov><L status=\"true\"/><L status=\"false\"/></StatusLov>"), answer);
	}

	@Test
	void aQueryNotOnTheChannelSendsBackToTheListWithItsError() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CONSULTAS", "_ST_", "2", "idCanal", "9001", "idConsulta", "9202");
		assertTrue(answer.contains("stage=\"1\""), answer);
	}

	@Test
	void aNewQueryNeedsTheChannel() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CONSULTAS", "_ST_", "2");
		assertTrue(answer.contains("<Error>Falta parametro obrigatorio: idCanal.</Error>"), answer);
	}
}
