/*
 * Builds NetQAUser objects directly, without HTTP. Each one uses a session that the framework's
 * session manager logs in without a password, and a hand-made context whose request answers only
 * the given parameters. The tests check that the teacher's regencies drive the course rules for
 * the course code in the request. They also check that editing rights on the institution page
 * depend on who the user is.
 */
package pt.bratevex.netqa.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFRequest;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.ISessionManagerInternal;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import testsupport.NetQAUsers;

class NetQAUserTest {

	@BeforeAll
	static void users() throws Exception {
		NetQAUsers.load();
		NetQAUsers.loadRegencies();
	}

	@Test
	void readsTheRegenciesOfTheTeacherForTheCourseRules() throws Exception {
		// The teacher is regent of course 9203 but not of 9204, so the same user gets the RAC
		// right only for the first.
		NetQAUser teacher = user(NetQAUsers.DOCENTE, Map.of("codeCurso", "9203"));
		assertEquals(List.of("9203"), teacher.getRegenteCursos());
		assertEquals(List.of("9203"), teacher.getRegenteUCs());
		assertTrue(teacher.getCursoViewingRights().canViewRAC());
		assertFalse(user(NetQAUsers.DOCENTE, Map.of("codeCurso", "9204")).getCursoViewingRights().canViewRAC());
	}

	@Test
	void givesTheInstitutionsRulesForTheInstitutionPage() throws Exception {
		// Both calls use the same institution code, so only the user decides whether course
		// content is editable.
		assertTrue(user(NetQAUsers.BO, Map.of("codeInstituicao", "1")).getInstituicaoViewingRights().isContentCursoEditable());
		assertFalse(user(NetQAUsers.DOCENTE, Map.of("codeInstituicao", "1")).getInstituicaoViewingRights().isContentCursoEditable());
	}

	/** A user signed in in a session of its own, on a request with the parameters. */
	private static NetQAUser user(String login, final Map<String, String> parameters) throws Exception {
		// Each call opens a new session under a random id, so the users built here never share
		// session state.
		ISessionManagerInternal sessions = (ISessionManagerInternal) DIFIoCRegistry.getRegistry().getImplementation(ISessionManager.class);
		final IDIFSession session = sessions.createSession(UUID.randomUUID().toString());
		sessions.logInNoPasswordValidation(session.getSessionID(), login, null);
		return new NetQAUser(new IDIFContext() {
			public String getLanguage() {
				return "pt";
			}

			public IDIFSession getSession() {
				return session;
			}

			public IDIFRequest getRequest() {
				return new IDIFRequest() {
					// An absent parameter gives null through Map.get, and every attribute is null.
					public Object getParameter(String name) {
						return parameters.get(name);
					}

					public Object getAttribute(String name) {
						return null;
					}
				};
			}

			// The result, message and redirect methods do nothing, so anything the rules report
			// through them is dropped.
			public void addStageResult(String key, Object value) {
			}

			public void addResultMessage(String type, String title, String detail) {
			}

			public void addResultMessage(String type, String title, String detail, boolean popup, boolean keep) {
			}

			public void redirectTo(String stageId) {
			}
		});
	}
}
