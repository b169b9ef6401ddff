/*
 * Tests stages 4, 5 and 6 of the SERVICOS task on service configuration 9601: saving its
 * parameters, listing who holds its operations, and removing a group's credentials. Before each
 * test, the setup rebuilds in PostgreSQL the application, media, configuration, message
 * translation, stage and parameter limite=5. It also adds operations ler and gravar, groups 9600
 * and 9602, and user 9601. Both operations are granted to group 9602 and ler to the user.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tasks.DIFCache;
import testsupport.Db;
import testsupport.Host;

/** The tasks on a service configuration: its parameters and the credentials of users and groups. */
class ServicoAdminTest {

	private final Host browser = new Host();

	@BeforeEach
	void loadServiceConfiguration() throws Exception {
		Db.postgresql("DELETE FROM dif_user_credential WHERE user_id = 9601;"
				+ " DELETE FROM dif_group_credential WHERE group_id = 9602;"
				+ " DELETE FROM dif_service_operation WHERE service_configuration_id = 9601;"
				+ " DELETE FROM dif_stage WHERE service_configuration_id = 9601;"
				+ " DELETE FROM dif_service_configuration WHERE service_configuration_id = 9601;"
				+ " DELETE FROM dif_application WHERE application_id = 9601; DELETE FROM dif_media WHERE media_id = 9601;"
				+ " DELETE FROM dif_message_translation WHERE message_id = 9601;"
				+ " DELETE FROM dif_parameter WHERE parameter_group_id = 9601;"
				+ " DELETE FROM dif_group WHERE group_id IN (9600, 9602); DELETE FROM dif_user WHERE user_id = 9601;"
				+ " INSERT INTO dif_application VALUES (1, 9601, 'Academicos', 'SiGESnet');"
				+ " INSERT INTO dif_media VALUES (9601, 'Web');"
				+ " INSERT INTO dif_service_configuration VALUES (9601, 1, 9601, 9601, 'TESTSRV', NULL, 'Pautas', 9601);"
				+ " INSERT INTO dif_message_translation VALUES (1, 9601, 1, 'Lancamento de pautas');"
				+ " INSERT INTO dif_stage VALUES (9601, 9601);"
				+ " INSERT INTO dif_parameter VALUES (1, 9601, 'limite', '5');"
				+ " INSERT INTO dif_service_operation VALUES (960101, 9601, 'ler'), (960102, 9601, 'gravar');"
				+ " INSERT INTO dif_group (group_id, name, description, parent_group_id) VALUES"
				+ " (9600, 'test-docentes', 'Docentes', NULL), (9602, 'test-coordenadores', 'Coordenadores', 9600);"
				+ " INSERT INTO dif_user (user_id, login, name) VALUES (9601, 'test-ana', 'Ana');"
				+ " INSERT INTO dif_group_credential VALUES (9602, 960101), (9602, 960102);"
				+ " INSERT INTO dif_user_credential VALUES (9601, 960101)");
	}

	@Test
	void savesParametersAndDropsThemFromTheCache() throws Exception {
		// Puts an entry under key 1.9601 in the parameter cache so the test can see that saving
		// drops it.
		DIFCache.getInstance().put(DIFCache.PARAMETER_CACHE_NAME, "1.9601", new ArrayList<Object>());
		// Fields are numbered by stage and then by parameter: countStage 1 with countParam1 1
		// means one parameter, whose fields end in 1_1.
		String answer = browser.get("/DIFTasks", "_SR_", "SERVICOS", "_ST_", "4", "serviceConfigurationId", "9601",
				"countStage", "1", "countParam1", "1", "providerId1_1", "1", "parameterGroupId1_1", "9601", "key1_1",
				"limite", "value1_1", "7");
		// After the save, the answer moves to stage 3.
		assertTrue(answer.contains("stage=\"3\""), answer);
		assertEquals("7", Db.postgresqlValue("SELECT param_value FROM dif_parameter WHERE parameter_group_id = 9601"));
		assertNull(DIFCache.getInstance().get(DIFCache.PARAMETER_CACHE_NAME, "1.9601"));
	}

	@Test
	void listsTheUsersAndGroupsWithTheirOperations() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "SERVICOS", "_ST_", "5", "serviceConfigurationId", "9601",
				"_LG_", "pt");
		assertTrue(answer.contains("<Row id=\"U_9601\"><Column delete=\"true\" id=\"remove\"/><Column id=\"descUG\" link=\"true\">test-ana</Column>"
				+ "<Column id=\"isUserOrGroup\" link=\"false\">U</Column><Column id=\"operacoes\" link=\"false\">ler</Column>"), answer);
		// A group's row id joins id, name, description, parent id, a DYNAMICGROUP marker and the
		// parent's name with $_$.
		assertTrue(answer.contains("<Row id=\"G$_$9602$_$test-coordenadores$_$Coordenadores$_$9600$_$DYNAMICGROUP$_$test-docentes\">"),
				answer);
		assertTrue(answer.contains("<Column id=\"operacoes\" link=\"false\">ler,gravar</Column>"), answer);
		// configID is empty here, matching the NULL loaded in the sixth column of the
		// configuration row.
		assertTrue(answer.contains("<ServiceConfig AppName=\"Academicos\" MediaName=\"Web\" ServiceDescri=\"Lancamento de pautas\""
				+ " ServiceName=\"Pautas\" configID=\"\" servConfID=\"9601\"/>"), answer);
	}

	@Test
	void removesTheCredentialsOfAGroupAndListsTheRest() throws Exception {
		// tipo G selects a group; after the removal the answer returns to stage 5, the listing,
		// with sucesso true.
		String answer = browser.get("/DIFTasks", "_SR_", "SERVICOS", "_ST_", "6", "serviceConfigurationId", "9601", "tipo",
				"G", "group_id", "9602");
		assertTrue(answer.contains("stage=\"5\"") && answer.contains("<sucesso>true</sucesso>"), answer);
		// The user's row stays while the group's row is gone.
		assertTrue(answer.contains("U_9601") && !answer.contains("G$_$9602"), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM dif_group_credential WHERE group_id = 9602"));
	}
}
