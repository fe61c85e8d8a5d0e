#!/usr/bin/env bash
# Stand-in pack server: serves the JSON lists beside this script (voice_call_packs.json,
# internet_packs.json, mobile_offers.json) as static files over HTTP on 127.0.0.1.
# Usage: bash stubs/packserver/serve.sh [port]   (default 8080, the app's default setting)
exec python3 -m http.server "${1:-8080}" --bind 127.0.0.1 --directory "$(dirname "$0")"
