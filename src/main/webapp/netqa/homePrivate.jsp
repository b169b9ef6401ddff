<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- HomePrivada: the configured indicators by line; a chart's data is at its data-url. --%>
<c:forEach var="line" items="${stage.dashboardDefinition.lines}">
<div class="dashboardLine">
<c:forEach var="indicator" items="${line.indicators}">
	<div class="indicator${indicator.isfirstInLine ? ' first' : ''}" id="${indicator.id}"
		data-url="dashboard?catalog=CMEnetCatalogInstance&amp;area=<c:out value="${indicator.areaID}"/>&amp;indicator=<c:out value="${indicator.indicatorID}"/>">
		<h3><c:out value="${indicator.title}"/></h3></div>
</c:forEach>
</div>
</c:forEach>
