<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- CustomTemplate: the frame of each page: the top bar, the header (stage difheader), the navigation
     and breadcrumbs, the result messages, the page's own view (mainContent), the right side bar
     (stage difrightnavbar) and the links to the framework's pages. --%>
<c:set var="content" value="${stage.contentStage}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><c:out value="${stage.netQAMessages.applicationTitle}"/></title></head>
<body class="${stage.netQAApplicationStage ? 'netqa' : 'dif'}">
<div class="topbar">
	<c:if test="${stage.showTopBarDate}"><jsp:useBean id="now" class="java.util.Date"/><fmt:setLocale value="${stage.context.language}"/><span class="date"><fmt:formatDate value="${now}" dateStyle="long"/></span></c:if>
	<c:if test="${stage.showTopBarGotoContent}"><a href="#content">Ir para o conteúdo</a></c:if>
	<c:if test="${stage.showTopLoginLogoutRegisterLink and not content.context.session.logged}"><a class="login" href="page?stage=diflogin&amp;callback=${content.ID}">Entrar</a></c:if>
</div>
<jsp:include page="/page?stage=difheader"/>
<c:if test="${stage.showNavigationBar}">
<ul class="navigation">
	<li><a href="page?stage=HomePrivada">Início</a></li>
	<li><a href="page?stage=IntegrationsStage">Links úteis</a></li>
	<li><a href="page?stage=ReportsStage">Relatórios</a></li>
</ul>
</c:if>
<c:if test="${stage.showBreadCrumbs}"><div class="breadcrumbs"><a href="page?stage=difhomestage">netQA</a> &gt; <c:out value="${content.ID}"/></div></c:if>
<c:forEach var="message" items="${resultMessages}">
<div class="message ${message.type}"><strong><c:out value="${message.title}"/></strong> <c:out value="${message.detail}"/></div>
</c:forEach>
<div id="content">${mainContent}</div>
<c:if test="${stage.showRightSideBar}"><div class="${stage.rightBarCSSClass}"><jsp:include page="/page?stage=difrightnavbar"/></div></c:if>
<ul class="footer">
	<li><a href="page?stage=privacidade">Declaração de privacidade</a></li>
	<li><a href="page?stage=informacoes">Informações</a></li>
	<li><a href="page?stage=ficha">Ficha técnica</a></li>
	<li><a href="page?stage=termos">Termos de utilização</a></li>
</ul>
</body>
</html>
