#!/usr/bin/env bash
# Installs Debian's PostgreSQL when missing, starts a cluster on 127.0.0.1:5432 and
# creates the database and user of the settings (stubs/src/main/resources/host.properties).
# Safe to run twice.
set -euo pipefail
DB=${SIGES_PG_DB:-siges}
USER_NAME=${SIGES_PG_USER:-siges}
PASSWORD=${SIGES_PG_PASSWORD:-siges}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update -q </dev/null
	apt-get install -y -q postgresql </dev/null
fi
VERSION=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
if ! pg_lsclusters -h | grep -q "^$VERSION main"; then
	pg_createcluster "$VERSION" main -p 5432 </dev/null
fi
if ! pg_lsclusters -h | grep -q "^$VERSION main .* online"; then
	pg_ctlcluster "$VERSION" main start -- -o "-c listen_addresses=127.0.0.1"
fi
for i in $(seq 1 30); do
	su postgres -c "psql -h 127.0.0.1 -p 5432 -qtAc 'select 1'" >/dev/null 2>&1 && break
	sleep 1
done
su postgres -c "psql -p 5432 -qtAc \"select 1 from pg_roles where rolname='$USER_NAME'\"" | grep -q 1 \
	|| su postgres -c "psql -p 5432 -qc \"create user $USER_NAME with password '$PASSWORD'\""
su postgres -c "psql -p 5432 -qtAc \"select 1 from pg_database where datname='$DB'\"" | grep -q 1 \
	|| su postgres -c "psql -p 5432 -qc \"create database $DB owner $USER_NAME\""
echo "PostgreSQL ready: $DB on 127.0.0.1:5432"
