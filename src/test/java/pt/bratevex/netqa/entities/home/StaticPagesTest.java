/*
 * Checks, for each of four static stage ids, that an anonymous request renders that page with its
 * own Portuguese title as the first thing in the content block.
 */
package pt.bratevex.netqa.entities.home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import testsupport.Host;

class StaticPagesTest {

	@ParameterizedTest
	@CsvSource({ "privacidade, Declaração de privacidade", "informacoes, Informações", "ficha, Ficha técnica",
			"termos, Termos de utilização" })
	void showsEachPageInPlaceOfTheFrameworksOwn(String id, String title) throws Exception {
		HttpResponse<String> answer = new Host().send("/page", "stage", id);
		assertEquals(200, answer.statusCode(), answer.body());
		// The heading directly follows the content div, so nothing comes before the title.
		assertTrue(answer.body().contains("<div id=\"content\"><h2>" + title + "</h2>"), answer.body());
	}
}
