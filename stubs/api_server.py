#!/usr/bin/env python3
"""Stand-in for the app's web API, which can't be had here. It answers both paths of APIInterface
from a data folder (home apps and apps.php give the same apps), and serves the icons:
  categories/NAME.txt  category NAME, a status a line (a blank line is an empty status)
  apps.tsv             an app a line: name, description, icon file, link, tab-separated
  icons/               the icons, served under /icons/, where each app's thumb points
Usage: python3 stubs/api_server.py [PORT [DATA_FOLDER]]   (defaults: 8089, stubs/data)
"""
import json
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def read(*path):
    with open(os.path.join(DATA, *path), encoding="utf-8") as f:
        return f.read().splitlines()


def apps(base):
    rows = [line.split("\t") for line in read("apps.tsv") if line.strip()]
    return [{"name": name, "desc": desc, "thumb": base + "icons/" + icon, "link": link}
            for name, desc, icon, link in rows]


def categories():
    return [{"category_name": os.path.splitext(name)[0],
             "status": [{"status": status} for status in read("categories", name)]}
            for name in sorted(os.listdir(os.path.join(DATA, "categories")))]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        base = "http://%s/" % self.headers.get("Host", "localhost:%d" % PORT)
        path = self.path.split("?")[0]
        icon = os.path.join(DATA, "icons", os.path.basename(path))
        if path == "/apis/attitude_status/getStatus.php":
            self.answer(200, "application/json", {"category": categories(), "home_apps": apps(base)})
        elif path == "/apps/api/apps.php":
            self.answer(200, "application/json", {"apps": apps(base)})
        elif path.startswith("/icons/") and os.path.isfile(icon):
            with open(icon, "rb") as f:
                self.answer(200, mimetypes.guess_type(icon)[0] or "application/octet-stream", f.read())
        else:
            self.answer(404, "text/plain", b"Not found")

    def answer(self, code, content_type, body):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print("API stand-in on http://localhost:%d/ serving %s" % (PORT, DATA), flush=True)
    ThreadingHTTPServer(("", PORT), Handler).serve_forever()
