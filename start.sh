#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) and writes a picture of the start screen.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
