<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DocentesStage: the searchable list of docentes. --%>
<c:set var="listStage" value="DocentesStage"/><c:set var="listAjax" value="docentes"/><c:set var="listFilter" value="docenteFilter"/>
<c:set var="listTitle" value="Docentes"/><c:set var="listExport" value="false"/>
<%@ include file="list.jspf" %>
