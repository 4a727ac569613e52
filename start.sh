#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the stub backend up (StartApp runs
# stubs/server/server.js on a free local port; node must be on PATH), signs the seed's admin in and
# writes a picture of the start screen.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
