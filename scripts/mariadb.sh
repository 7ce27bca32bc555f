#!/usr/bin/env bash
# Installs Debian's MariaDB server when it is missing, starts it when it is not running, and prepares what
# the plugin's MySQL.yml defaults name: localhost:3306, database FFA, user root with an empty password over
# TCP. It can be run again and again.
set -euo pipefail
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	service mariadb start >/dev/null
fi
for i in $(seq 1 30); do
	mariadb-admin ping --silent >/dev/null 2>&1 && break
	sleep 1
done
mariadb -uroot -e "CREATE DATABASE IF NOT EXISTS FFA;
	ALTER USER 'root'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('');"
