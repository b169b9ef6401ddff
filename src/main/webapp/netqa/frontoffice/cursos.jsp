<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CursosStage: the searchable list of cursos. --%>
<c:set var="listStage" value="CursosStage"/><c:set var="listAjax" value="cursos"/><c:set var="listFilter" value="cursoFilter"/>
<c:set var="listTitle" value="Cursos"/><c:set var="listExport" value="false"/>
<%@ include file="list.jspf" %>
