<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="netqa" uri="/WEB-INF/netqa.tld" %>
<%-- UnidadeCurricularStage: the unit's code, description, presentation text and its characteristics in
     each plan (grid ajax=caracteristicas; its other sections are the side bar's anchors). --%>
<netqa:anoLetivoCorrente/>
<c:if test="${not empty stageResults.codeDiscip}">
<h2>[${stageResults.codeDiscip}] <c:out value="${stageResults.descDiscip}"/></h2>
<div id="apresentacaoAnchor" class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
<div id="caracteristicasAnchor"></div>
<script>
fetch('page?stage=UnidadeCurricularStage&ajax=caracteristicas&codeDiscip=${stageResults.codeDiscip}').then(function(r) { return r.json(); }).then(function(grid) {
	document.getElementById('caracteristicasAnchor').innerHTML = grid.records.map(function(r) { return r.caracteristicas; }).join('');
});
</script>
</c:if>
