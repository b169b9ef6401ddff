<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- IntegrationsStage: the editable text block and the active links, in their order. --%>
<h2>Links úteis</h2>
<div class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
<ul class="integrations">
<c:forEach var="integration" items="${stage.integrations}">
	<li><a href="<c:out value="${integration.url}"/>"><c:out value="${integration.title}"/></a>
		<c:if test="${not empty integration.description}"><p><c:out value="${integration.description}"/></p></c:if></li>
</c:forEach>
</ul>
