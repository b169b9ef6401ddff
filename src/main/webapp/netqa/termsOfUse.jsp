<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- TermsOfUse: the terms of use (replaces the framework's termos). --%>
<h2>Termos de utilização</h2>
<p>A informação do netQA destina-se ao uso interno da instituição. O acesso é pessoal e não deve ser partilhado.</p>
