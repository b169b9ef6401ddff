<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- AlunosStage: the searchable list of alunos. --%>
<c:set var="listStage" value="AlunosStage"/><c:set var="listAjax" value="alunos"/><c:set var="listFilter" value="alunoFilter"/>
<c:set var="listTitle" value="Alunos"/><c:set var="listExport" value="true"/>
<%@ include file="list.jspf" %>
