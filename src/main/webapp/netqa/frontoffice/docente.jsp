<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DocenteStage: the teacher's description (saved at /content when editable), mother tongue, CVs
     and timetable (the page's AJAX answer). --%>
<c:set var="r" value="${stageResults}"/>
<h2 id="apresentacaoAnchor"><c:out value="${stage.funcionario.individuo.nameCompleto}"/></h2>
<form class="content" method="post" action="content" data-editable="${r.contentEditable == true}">
	<div>${r.content.content}</div>
	<c:if test="${r.contentEditable == true}"><input type="hidden" name="id" value="${r.content.id}"/>
		<textarea name="content"><c:out value="${r.content.content}"/></textarea><button type="submit">Gravar</button></c:if>
</form>
<dl id="caracteristicasAnchor"><dt>Língua materna</dt><dd><c:out value="${r.idiomaMaterno}"/></dd></dl>
<ul id="curriculumAnchor" class="cvs">
<c:forEach var="cv" items="${not empty r.singleCV ? [r.singleCV] : r.listCVs}">
	<li><a href="document?docID=${cv.documentId}"><c:out value="${cv.curriculumModelos.descricao}"/></a> <c:out value="${cv.documentDate}"/></li>
</c:forEach>
</ul>
<div id="horarioAnchor" class="calendar" data-url="page?stage=DocenteStage&amp;ajax=horarioDocente&amp;codeFuncionario=<c:out value="${stage.funcionario.codeFuncionario}"/>"></div>
