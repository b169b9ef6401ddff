<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- ConfigNetQA: the saved settings, saved again through &form=config; the indicators of the six
     dashboard places from &ajax=indicadores; the teachers' access through &ajax=changeAccess. --%>
<c:set var="p" value="${stageParameters}"/>
<h2>Configuração do netQ@</h2>
<form id="config">
	<label>Filtrar listas <select name="filtrarListasPorRegenciaModo">
	<c:forEach var="option" items="${stage.optionsFiltrarListas}">
		<option value="${option.key}"${option.key == p.filtrarListasPorRegenciaModo ? ' selected' : ''}><c:out value="${option.value}"/></option>
	</c:forEach></select></label>
	<label>Várias instituições <select name="multiInstituicoesAtivas"><option value="false">Não</option>
		<option value="true"${p.multiInstituicoesAtivas ? ' selected' : ''}>Sim</option></select></label>
	<label>Calendário das <input name="calendarStartHour" value="<c:out value="${p.calendarStartHour}"/>"></label>
	<label>às <input name="calendarEndHour" value="<c:out value="${p.calendarEndHour}"/>"> horas</label>
	<c:forTokens var="slot" delims="," items="indicadorLinha1_left,indicadorLinha1_right,indicadorLinha2_left,indicadorLinha2_right,indicadorLinha3_left,indicadorLinha3_right">
	<label>${slot} <select name="${slot}" class="indicador"><option value=""></option>
		<c:if test="${not empty p[slot]}"><option value="<c:out value="${p[slot]}"/>" selected><c:out value="${p[slot]}"/></option></c:if></select></label>
	<label>título <input name="${slot}_title" value="<c:out value="${p[slot += '_title']}"/>"></label>
	</c:forTokens>
	<button type="submit">Gravar</button> <span id="configResult"></span>
</form>
<label><input type="checkbox" id="grantAccessToDocentes"${stageResults.currentState ? ' checked' : ''}>
	Os docentes têm acesso às listas, aos links e aos relatórios</label>
<script>
(function () {
	var page = 'page?stage=ConfigNetQA';
	fetch(page + '&ajax=indicadores').then(function (r) { return r.json(); }).then(function (answer) {
		document.querySelectorAll('select.indicador').forEach(function (select) {
			for (var key in answer.records) {
				if (key === select.value) select.selectedOptions[0].text = answer.records[key];
				else select.add(new Option(answer.records[key], key));
			}
		});
	});
	document.getElementById('config').onsubmit = function (event) {
		event.preventDefault();
		fetch(page + '&form=config', { method: 'POST', body: new URLSearchParams(new FormData(this)) })
			.then(function (r) { return r.json(); }).then(function (answer) {
				document.getElementById('configResult').textContent = answer.success ? 'Gravado.'
					: 'Valores inválidos: ' + Object.keys(answer.errors).join(', ');
			});
	};
	document.getElementById('grantAccessToDocentes').onchange = function () {
		fetch(page + '&ajax=changeAccess&grantAccessToDocentes=' + this.checked);
	};
})();
</script>
