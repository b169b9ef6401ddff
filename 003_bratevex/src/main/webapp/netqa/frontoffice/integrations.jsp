<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- IntegrationsStage: the editable text block and the active links, in their order. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Links úteis</title></head>
<body>
<h1>Links úteis</h1>
<div class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
<ul class="integrations">
<c:forEach var="integration" items="${stage.integrations}">
	<li><a href="<c:out value="${integration.url}"/>"><c:out value="${integration.title}"/></a>
		<c:if test="${not empty integration.description}"><p><c:out value="${integration.description}"/></p></c:if></li>
</c:forEach>
</ul>
</body>
</html>
