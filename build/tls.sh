#!/usr/bin/env bash
# Makes what a run needs to point the app's fixed https hosts (driver.example, img.upload-host.example,
# img.upload-service.example) at the replacement server (stubs/server) without a code change:
#   target/tls/stubserver.p12  PKCS12 keystore, self-signed certificate with those names (and localhost)
#                              as SANs; the server's key (-Dstubserver.tls.keystore, password below) and the
#                              app JVM's trust store (-Djavax.net.ssl.trustStore, -Djavax.net.ssl.trustStorePassword).
#   target/tls/hosts           the names mapped to 127.0.0.1, for -Djdk.net.hosts.file.
# Keeps an existing keystore; run with -f to make a new one.
set -euo pipefail
cd "$(dirname "$0")/.."
dir=target/tls ks=target/tls/stubserver.p12 pw=changeit
names="driver.example img.upload-host.example img.upload-service.example"
mkdir -p $dir
[ "${1:-}" = -f ] && rm -f $ks
if [ ! -f $ks ]; then
  keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 -dname CN=driver.example \
    -ext "SAN=dns:driver.example,dns:img.upload-host.example,dns:img.upload-service.example,dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore $ks -storepass $pw -keypass $pw -noprompt
fi
printf '127.0.0.1 localhost %s\n' "$names" > $dir/hosts
echo "$ks (password $pw), $dir/hosts"
