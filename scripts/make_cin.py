#!/usr/bin/env python3
"""Writes the CIN table that CinParseJob reads, from Debian's ibus-table-easy-big.

Usage: make_cin.py OUTPUT [TABLE_DB]. The keyname section takes the key prompts
(the radicals the keyboard shows); the chardef section has one "keys<TAB>text"
line a phrase, in the table's own order.
"""
import ast
import os
import sqlite3
import sys

out = sys.argv[1]
db = sys.argv[2] if len(sys.argv) > 2 else "/usr/share/ibus-table/tables/easy-big.db"
if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(db):
    sys.exit(0)
con = sqlite3.connect(db)
prompts = ast.literal_eval(con.execute("SELECT val FROM ime WHERE attr = 'char_prompts'").fetchone()[0])
os.makedirs(os.path.dirname(out) or ".", exist_ok=True)
with open(out + ".tmp", "w", encoding="utf-8") as f:
    f.write("%gen_inp\n%ename EasyBig\n%keyname begin\n")
    for key in sorted(prompts):
        f.write(f"{key}\t{prompts[key]}\n")
    f.write("%keyname end\n%chardef begin\n")
    for keys, phrase in con.execute("SELECT tabkeys, phrase FROM phrases ORDER BY id"):
        f.write(f"{keys}\t{phrase}\n")
    f.write("%chardef end\n")
os.replace(out + ".tmp", out)
