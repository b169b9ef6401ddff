/*
 * Drives the home stages over HTTP to check how sign-in routes each kind of user. A visitor sees
 * the public home, a valid single-sign-on token signs in and redirects, and an expired token is
 * refused. The back-office user, the administrator and a student each end up somewhere different.
 * Only the user list is shared; each test makes its own Host, so no session carries over between
 * tests.
 */
package pt.bratevex.netqa.entities.home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pt.bratevex.netqa.rules.NetQAUtils;
import pt.bratevex.utils.crypto.IEncryptor;
import testsupport.Host;
import testsupport.NetQAUsers;

class HomeNetQATest {

	@BeforeAll
	static void users() throws Exception {
		NetQAUsers.load();
	}

	@Test
	void showsThePublicHomeToAVisitor() throws Exception {
		HttpResponse<String> answer = new Host().send("/page", "stage", "difhomestage");
		String page = answer.body();
		assertEquals(200, answer.statusCode(), page);
		assertTrue(page.contains("Bem-vindo ao netQA") && page.contains("page?stage=diflogin&amp;callback=HomeNetQA"), page);
		assertFalse(page.contains("class=\"navigation\""), page);
	}

	@Test
	void signsInWithAValidTokenAndRoutesToThePrivateHome() throws Exception {
		Host browser = new Host();
		HttpResponse<String> answer = browser.send("/page?stage=homenetqa&netQASSOToken="
				+ NetQAUtils.generateSSOAuthenticationToken(NetQAUsers.DOCENTE));
		// A good token answers with a redirect, and the same Host keeps the new session, which the
		// follow-up page proves by naming the user.
		assertEquals(302, answer.statusCode(), answer.body());
		assertTrue(answer.headers().firstValue("Location").get().endsWith("/page?stage=HomePrivada"));
		assertTrue(browser.get("/page", "stage", "termos").contains("<span class=\"user\">nqa_docente</span>"));
	}

	@Test
	void warnsOfAnExpiredToken() throws Exception {
		// Reaches the utility's private encrypter and date pattern by reflection. It then encrypts
		// "netqa", the login and a timestamp dated 120000 ms (two minutes) ago, so the token is
		// well formed but old.
		Method encrypter = NetQAUtils.class.getDeclaredMethod("getEncrypter");
		Field format = NetQAUtils.class.getDeclaredField("dateFormatString");
		encrypter.setAccessible(true);
		format.setAccessible(true);
		String expired = ((IEncryptor) encrypter.invoke(null)).encrypt("netqa" + NetQAUsers.DOCENTE
				+ new SimpleDateFormat((String) format.get(null)).format(new Date(System.currentTimeMillis() - 120000)));
		HttpResponse<String> answer = new Host().send("/page", "stage", "homenetqa", "netQASSOToken", expired);
		String page = answer.body();
		assertEquals(200, answer.statusCode(), page);
		// An expired token gives a normal 200 page with an error message instead of a redirect,
		// and shows no user header.
		assertTrue(page.contains("Não foi possível entrar"), page);
		assertFalse(page.contains("class=\"user\""), page);
	}

	@Test
	void routesTheBackOfficeTheAdministratorAndAUserWithoutAccess() throws Exception {
		Host bo = new Host(), admin = new Host(), aluno = new Host();
		// The back-office sign-in is first sent to the public home, which then forwards that user
		// on to the private home.
		assertTrue(NetQAUsers.signIn(bo, NetQAUsers.BO).headers().firstValue("Location").get().endsWith("/page?stage=difhomestage"));
		assertTrue(location(bo).endsWith("/page?stage=HomePrivada"));

		NetQAUsers.signIn(admin, NetQAUsers.ADMIN);
		assertTrue(location(admin).endsWith("/page?stage=difadminhomestage"));
		assertTrue(admin.get("/page", "stage", "difadminhomestage").contains("<h2>Administração</h2>"));

		NetQAUsers.signIn(aluno, NetQAUsers.ALUNO);
		String page = aluno.get("/page", "stage", "difhomestage");
		// The student is signed in, but the public home refuses it and shows no user, and the
		// admin stage turns it away with a redirect.
		assertTrue(page.contains("Acesso não permitido") && !page.contains("class=\"user\""), page);
		assertEquals(302, aluno.send("/page", "stage", "difadminhomestage").statusCode());
	}

	/**
	 * Requests the public home in the browser's session and returns where it redirects to. It
	 * asserts that a redirect happened, so a signed-in user who is not forwarded fails here.
	 */
	private static String location(Host browser) throws Exception {
		HttpResponse<String> answer = browser.send("/page", "stage", "difhomestage");
		assertEquals(302, answer.statusCode(), answer.body());
		return answer.headers().firstValue("Location").get();
	}
}
