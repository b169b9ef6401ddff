/*
 * Checks that the CREDENCIAIS task lists a group's credentials only on services of the SiGESnet
 * application. The setup loads one service on each of two applications, a child group 9611 under
 * 9610, and credentials spread over both groups and both services. The expected row joins ler,
 * held by parent 9610, with gravar, held by 9611 itself. The 9611 credential on TESTBIB, a service
 * of the other application, is not listed.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class ListaCredenciaisSigesTest {

	@Test
	void listsTheGroupsCredentialsOnTheProgramsServicesOnly() throws Exception {
		Db.postgresql("DELETE FROM dif_group_credential WHERE group_id IN (9610, 9611);"
				+ " DELETE FROM dif_service_operation WHERE service_configuration_id IN (9611, 9612);"
				+ " DELETE FROM dif_service_configuration WHERE service_configuration_id IN (9611, 9612);"
				+ " DELETE FROM dif_application WHERE application_id IN (9611, 9612); DELETE FROM dif_media WHERE media_id = 9611;"
				+ " DELETE FROM dif_group WHERE group_id IN (9610, 9611);"
				+ " INSERT INTO dif_application VALUES (1, 9611, 'Academicos', 'SiGESnet'), (1, 9612, 'Biblioteca', 'Outro');"
				+ " INSERT INTO dif_media VALUES (9611, 'Web');"
				+ " INSERT INTO dif_service_configuration VALUES (9611, 1, 9611, 9611, 'TESTSRV', 2, 'Pautas', NULL),"
				+ " (9612, 1, 9612, 9611, 'TESTBIB', NULL, 'Emprestimos', NULL);"
				+ " INSERT INTO dif_service_operation VALUES (961101, 9611, 'ler'), (961102, 9611, 'gravar'), (961201, 9612, 'ler');"
				+ " INSERT INTO dif_group (group_id, name, parent_group_id) VALUES (9610, 'test-base', NULL), (9611, 'test-filho', 9610);"
				+ " INSERT INTO dif_group_credential VALUES (9610, 961101), (9611, 961102), (9611, 961201)");
		String answer = new Host().get("/DIFTasks", "_SR_", "CREDENCIAIS", "_ST_", "1", "group_id", "9611");
		// configID 2 is the sixth column of the TESTSRV configuration row, and the operations are
		// listed as ler,gravar for the one service.
		assertTrue(answer.contains("<Row configID=\"2\" id=\"9611\"><Column delete=\"true\" id=\"remove\"/>"
				+ "<Column id=\"descServico\" link=\"true\">Pautas</Column><Column id=\"appMedia\" link=\"false\">Academicos/Web</Column>"
				+ "<Column id=\"operacoes\" link=\"false\">ler,gravar</Column></Row></Datatable>"), answer);
		assertTrue(answer.contains("<credencialCounter>2</credencialCounter>"), answer);
	}
}
