<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- ReportsStage: the editable text block and the visible reports by category, those the user may open
     (a report restricted to groups only for a signed-in user), each with its download link. --%>
<h2>Relatórios</h2>
<div class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
<c:forEach var="category" items="${stage.reportCategories}">
<h2><c:out value="${category.description}"/></h2>
<ul class="reports">
	<c:forEach var="report" items="${category.reports}">
	<c:if test="${(empty report.restrictAccessToGroups or stageResults.isLogged) and stage.validateAccessToReport(report)}">
	<li><a href="document?docID=${report.documentId}"><c:out value="${report.title}"/></a>
		<c:if test="${not empty report.description}"><p><c:out value="${report.description}"/></p></c:if></li>
	</c:if>
	</c:forEach>
</ul>
</c:forEach>
