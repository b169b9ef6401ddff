<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CustomRightNavBar: the user's profiles (management posts, course and unit regencies, the
     regencies linked to their pages), the anchors of the page and the visible organic units. --%>
<div class="rightnavbar">
<c:forEach var="profile" items="${['cargos', 'cursos', 'ucs']}">
<c:if test="${not empty stageResults[profile]}">
<h3><c:out value="${stage.netQAMessages[profile]}"/></h3>
<ul class="${profile}"><c:forEach var="entry" items="${stageResults[profile]}"><li>${entry}</li></c:forEach></ul>
</c:if>
</c:forEach>
<c:if test="${stage.hasContextMenu}">
<h3><c:out value="${stage.netQAMessages.paginaAtual}"/></h3>
<ul class="anchors"><c:forEach var="option" items="${stage.rightNavBarLinks}"><li><a href="#${option.anchor}"><c:out value="${option.title}"/></a></li></c:forEach></ul>
</c:if>
<c:if test="${not empty stage.UOList}">
<h3><c:out value="${stage.netQAMessages.unidadesOrganicas}"/></h3>
<ul class="uos"><c:forEach var="node" items="${stage.UOList}"><li><a href="<c:out value="${node.url}"/>"><c:out value="${node.name}"/></a></li></c:forEach></ul>
</c:if>
</div>
