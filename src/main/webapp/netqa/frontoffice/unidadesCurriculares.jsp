<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- UnidadesCurricularesStage: the searchable list of unidades curriculares. --%>
<c:set var="listStage" value="UnidadesCurricularesStage"/><c:set var="listAjax" value="ucs"/><c:set var="listFilter" value="discipFilter"/>
<c:set var="listTitle" value="Unidades curriculares"/><c:set var="listExport" value="false"/>
<%@ include file="list.jspf" %>
