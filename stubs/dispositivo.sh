#!/bin/sh
# Stand-in for the board on the cable (a device, not rebuilt): a pseudo-terminal at $1 that answers each line with "OK <line>".
exec socat pty,link="$1",raw,echo=0 SYSTEM:'while read l; do echo "OK $l"; done'
