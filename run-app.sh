#!/usr/bin/env bash
# Starts the program as a person would see it: the backend stand-in on a free port, then MainActivity (with
# TelegidApplication) under Robolectric against it. Writes the screen's text and a PNG picture after the start and
# after each step given, e.g.:
#   ./run-app.sh "click:Каталог" "scroll:Новинки=1500" "route:home/studios" "key:DPAD_DOWN" "type:Поиск=лес" "wait:500"
# TV=1 ./run-app.sh ... runs it in an Android TV configuration (uiMode television).
# Output: app/target/app-run/NN-step.txt and .png (or $OUT). Build first with ./run-tests.sh (or mvn -B test).
set -euo pipefail
cd "$(dirname "$0")"
out="${OUT:-$PWD/app/target/app-run}"
rm -rf "$out"
steps="$(IFS=';'; echo "$*")"
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Djalbemex.steps="$steps" -Djalbemex.out="$out" -Djalbemex.tv="${TV:-}"
echo "screens written to $out"
