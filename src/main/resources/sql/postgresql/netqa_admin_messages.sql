-- The messages of the netQA settings stage (ConfigNetQA).
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('confignetqa', 'pt', 'acessoDocentes', 'Acesso dos docentes'),
	('confignetqa', 'pt', 'acessoDocentesGranted', 'Os docentes têm acesso às listas, aos links e aos relatórios.'),
	('confignetqa', 'pt', 'acessoDocentesRevoked', 'Os docentes deixaram de ter acesso às listas, aos links e aos relatórios.'),
	('confignetqa', 'pt', 'filterOptions.semFiltro', 'Sem filtro'),
	('confignetqa', 'pt', 'filterOptions.filtrarSempre', 'Filtrar sempre pelas regências'),
	('confignetqa', 'en', 'acessoDocentes', 'Teachers'' access'),
	('confignetqa', 'en', 'acessoDocentesGranted', 'Teachers can use the lists, links and reports.'),
	('confignetqa', 'en', 'acessoDocentesRevoked', 'Teachers can no longer use the lists, links and reports.'),
	('confignetqa', 'en', 'filterOptions.semFiltro', 'No filter'),
	('confignetqa', 'en', 'filterOptions.filtrarSempre', 'Always filter by regencies')
	ON CONFLICT DO NOTHING;
