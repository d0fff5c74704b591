#!/usr/bin/env bash
# Starts the upstream stand-in (Upstream.java) and the service against it, with stubs/bin as the
# service's working directory, so that it reads the stand-in settings and key files under stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q package -DskipTests
java stubs/Upstream.java 18128 18443 &
trap 'kill $!' EXIT
jar=$(ls "$PWD"/target/isin-*.jar)
cd stubs/bin
java -Djavax.net.ssl.trustStore=../truststore.jks -Djavax.net.ssl.trustStorePassword=changeit -jar "$jar" "$@"
