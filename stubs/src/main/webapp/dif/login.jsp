<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- The host's sign-in page (host.entities.Login). --%>
<h2>Entrar</h2>
<c:if test="${stageResults.failed}"><p class="error">Utilizador ou palavra-passe errados.</p></c:if>
<form method="post" action="page?stage=diflogin">
	<input type="hidden" name="callback" value="<c:out value="${stage.callback}"/>">
	<label>Utilizador <input name="user"></label>
	<label>Palavra-passe <input type="password" name="password"></label>
	<button type="submit">Entrar</button>
</form>
