/*
 * Signs one teacher in once for the whole class and checks that a static stage is wrapped in the
 * application frame for that session: the title and user header, the navigation trail, the content
 * block, and a side bar listing the teacher's regencies.
 */
package pt.bratevex.netqa.entities.home;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Host;
import testsupport.NetQAUsers;

class CustomTemplateTest {

	private static final Host TEACHER = new Host();

	/**
	 * Runs once for both tests: users and regencies are loaded before the sign-in, and the single
	 * session it opens serves every request in this class.
	 */
	@BeforeAll
	static void teacher() throws Exception {
		NetQAUsers.load();
		NetQAUsers.loadRegencies();
		NetQAUsers.signIn(TEACHER, NetQAUsers.DOCENTE);
	}

	@Test
	void framesThePageWithTheHeaderOfTheTeacher() throws Exception {
		String page = TEACHER.get("/page", "stage", "termos");
		assertTrue(page.contains("<span class=\"title\">netQA</span>") && page.contains("<span class=\"user\">nqa_docente</span>"), page);
		assertTrue(page.contains("class=\"navigation\"") && page.contains("&gt; TermsOfUse"), page);
		// The heading must come after the opening of the content div, so the page body sits inside
		// the frame.
		assertTrue(page.indexOf("<h2>Termos de utilização</h2>") > page.indexOf("<div id=\"content\">"), page);
		// No sign-in link appears, since the session is already authenticated.
		assertFalse(page.contains("stage=diflogin"), page);
	}

	@Test
	void listsTheRegenciesOfTheTeacherInTheSideBar() throws Exception {
		String page = TEACHER.get("/page", "stage", "termos");
		assertTrue(page.contains("<a href='page?stage=CursoStage&codeCurso=9203'>Regente de curso<br/><span class='font85 themecolor00'>Gestão da Qualidade</a>"), page);
		assertTrue(page.contains("page?stage=UnidadeCurricularStage&codeDiscip=9203'>Regente de unidade curricular"), page);
	}
}
